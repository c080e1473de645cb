// Part of the backend's stand-in (see BackendServer): the grab methods the app calls.
package backend;

final class GrabMethods {

    private GrabMethods() {
    }

    static void install(BackendServer s) {
    }
}
