// Stand-in for the app's backend (test scope): Main materials endpoints.
package server;

/** Main materials endpoints; data in stubs/server/data/materials.json. */
final class MaterialsApi {
    private MaterialsApi() {
    }

    static void register(Backend b) {
    }
}
