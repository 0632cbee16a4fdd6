// Stand-in for the app's backend (test scope): Mine lists (collections, coupons, orders, addresses) endpoints.
package server;

/** Mine lists (collections, coupons, orders, addresses) endpoints; data in stubs/server/data/minelists.json. */
final class MineListsApi {
    private MineListsApi() {
    }

    static void register(Backend b) {
    }
}
