// Stand-in for Play services' internal sign-in client (play-services-base, not served): the client
// type the sign-in API's builder is declared for.
package client;

public class SignInRequest {
}
