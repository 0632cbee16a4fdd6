// Stand-in for the app's backend (test scope): Owner's renovation (New tab) endpoints.
package server;

/** Owner's renovation (New tab) endpoints; data in stubs/server/data/newhome.json. */
final class NewHomeApi {
    private NewHomeApi() {
    }

    static void register(Backend b) {
    }
}
