// Part of the backend's stand-in (see BackendServer): the detail methods the app calls.
package backend;

final class DetailMethods {

    private DetailMethods() {
    }

    static void install(BackendServer s) {
    }
}
