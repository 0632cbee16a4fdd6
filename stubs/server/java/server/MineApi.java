// Stand-in for the app's backend (test scope): Mine (profile and settings) endpoints.
package server;

/** Mine (profile and settings) endpoints; data in stubs/server/data/mine.json. */
final class MineApi {
    private MineApi() {
    }

    static void register(Backend b) {
    }
}
