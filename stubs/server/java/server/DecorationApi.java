// Stand-in for the app's backend (test scope): Decoration and building sites endpoints.
package server;

/** Decoration and building sites endpoints; data in stubs/server/data/decoration.json. */
final class DecorationApi {
    private DecorationApi() {
    }

    static void register(Backend b) {
    }
}
