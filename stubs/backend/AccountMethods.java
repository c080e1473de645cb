// Part of the backend's stand-in (see BackendServer): the account methods the app calls.
package backend;

final class AccountMethods {

    private AccountMethods() {
    }

    static void install(BackendServer s) {
    }
}
