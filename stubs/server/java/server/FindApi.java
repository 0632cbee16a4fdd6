// Stand-in for the app's backend (test scope): Find tab endpoints.
package server;

/** Find tab endpoints; data in stubs/server/data/find.json. */
final class FindApi {
    private FindApi() {
    }

    static void register(Backend b) {
    }
}
