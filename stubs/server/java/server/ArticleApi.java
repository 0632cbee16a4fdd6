// Stand-in for the app's backend (test scope): Article and content endpoints.
package server;

/** Article and content endpoints; data in stubs/server/data/article.json. */
final class ArticleApi {
    private ArticleApi() {
    }

    static void register(Backend b) {
    }
}
