// Stand-in for the app's backend (test scope): Activities endpoints.
package server;

/** Activities endpoints; data in stubs/server/data/activities.json. */
final class ActivitiesApi {
    private ActivitiesApi() {
    }

    static void register(Backend b) {
    }
}
