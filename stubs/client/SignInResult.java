// Stand-in for Play services' internal sign-in result (play-services-base, not served): what the
// sign-in UI hooks are handed.
package client;

public class SignInResult {
}
