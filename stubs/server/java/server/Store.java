// Stand-in for the app's backend (test scope): the in-memory tables behind the endpoints.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Named tables of JSON records, seeded from every *.json file of the data folder. A data file is
 * one JSON object whose keys are table names and whose values are arrays of records; files are
 * read in name order and several files may fill the same table. Handlers run holding this
 * object's lock; code outside a handler that walks a table should lock it too.
 */
public class Store {
    private final Path dir;
    private final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();

    public Store(Path dir) {
        this.dir = dir;
        load();
    }

    /** Drops every table and reads the data files again. */
    public synchronized void load() {
        tables.clear();
        if (!Files.isDirectory(dir)) {
            System.err.println("backend: no data folder " + dir.toAbsolutePath());
            return;
        }
        List<Path> files = new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            s.filter(p -> p.getFileName().toString().endsWith(".json")).sorted().forEach(files::add);
            for (Path f : files) {
                String text = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                JSONObject root = JSON.parseObject(text, Feature.OrderedField);
                for (String name : root.keySet()) {
                    JSONArray rows = root.getJSONArray(name);
                    List<JSONObject> t = table(name);
                    for (int i = 0; i < rows.size(); i++)
                        t.add(rows.getJSONObject(i));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot read " + dir, e);
        }
    }

    /** The table's records, created empty on first use; add, remove and edit in place. */
    public synchronized List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first record whose key holds value (compared as text, so 3 matches "3"), or null. */
    public synchronized JSONObject find(String table, String key, Object value) {
        for (JSONObject o : table(table))
            if (same(o.get(key), value))
                return o;
        return null;
    }

    /** Every record whose key holds value (compared as text), in table order. */
    public synchronized List<JSONObject> findAll(String table, String key, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : table(table))
            if (same(o.get(key), value))
                out.add(o);
        return out;
    }

    /** One more than the largest numeric id of the table (1 for an empty table). */
    public synchronized int nextId(String table) {
        int max = 0;
        for (JSONObject o : table(table)) {
            try {
                max = Math.max(max, Integer.parseInt(String.valueOf(o.get("id"))));
            } catch (NumberFormatException e) {
                // ids that are not numbers take no part
            }
        }
        return max + 1;
    }

    private static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }
}
