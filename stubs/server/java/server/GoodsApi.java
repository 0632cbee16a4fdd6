// Stand-in for the app's backend (test scope): Goods and shop endpoints.
package server;

/** Goods and shop endpoints; data in stubs/server/data/goods.json. */
final class GoodsApi {
    private GoodsApi() {
    }

    static void register(Backend b) {
    }
}
