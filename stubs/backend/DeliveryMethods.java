// Part of the backend's stand-in (see BackendServer): the delivery methods the app calls.
package backend;

final class DeliveryMethods {

    private DeliveryMethods() {
    }

    static void install(BackendServer s) {
    }
}
