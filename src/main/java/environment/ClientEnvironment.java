package environment;

/** app.client.ClientEnvironment under the name the decoder support reads it by. */
public class ClientEnvironment extends app.client.ClientEnvironment {
}
