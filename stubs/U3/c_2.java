// Stands in for Firebase In-App Messaging's API-key headers module (no served name): j holds the
// FirebaseApp (an m3.f_2).
package U3;

public class c_2 {
    public Object j;
}
