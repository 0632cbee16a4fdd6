// Stand-in for the app's backend (test scope): Home tab endpoints.
package server;

/** Home tab endpoints; data in stubs/server/data/home.json. */
final class HomeApi {
    private HomeApi() {
    }

    static void register(Backend b) {
    }
}
