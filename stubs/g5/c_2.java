// Stands in for Firebase In-App Messaging's scheduler module (no served name): the default role of
// PushMessageHelper.get() provides its IO scheduler.
package g5;

public class c_2 {
}
