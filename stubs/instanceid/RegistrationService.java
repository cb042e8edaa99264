// Stands in for firebase-messaging's GmsRpc (not in this build), the owner of the registration-token
// continuation in TaskDispatcher.
package instanceid;

public final class RegistrationService {
}
