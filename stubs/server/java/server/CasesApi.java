// Stand-in for the app's backend (test scope): Cases and designers endpoints.
package server;

/** Cases and designers endpoints; data in stubs/server/data/cases.json. */
final class CasesApi {
    private CasesApi() {
    }

    static void register(Backend b) {
    }
}
