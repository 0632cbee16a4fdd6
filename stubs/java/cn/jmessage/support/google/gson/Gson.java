/*
 * Stand-in for the Gson copy inside the JMessage SDK (cn.jmessage.support.google.gson.Gson). It hands
 * on to Maven Central's com.google.code.gson:gson.
 */
package cn.jmessage.support.google.gson;

public final class Gson {

    private final com.google.gson.Gson mGson = new com.google.gson.Gson();

    public <T> T fromJson(String json, Class<T> classOfT) {
        return mGson.fromJson(json, classOfT);
    }
}
