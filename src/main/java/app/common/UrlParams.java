package app.common;

import java.util.HashMap;
import java.util.Map;

public class UrlParams {

    public static Map parseQueryParams( String url ) {
        Map dict = new HashMap();

        String query = url.substring(url.indexOf('?') + 1);

        if (!url.contains("?")) {
            return dict;
        }

        // "?" 之后的第一段即查询串，按 & 拆分为键值对
        if (!query.isEmpty()) {
            for ( String pair : query.split( "&" ) ) {
                if (pair.isEmpty()) {
                    continue;
                }
                // A pair without a value, such as "a" or "a=", is stored with an empty value. A repeated key keeps its
                // last value.
                String[] kv = pair.split("=", 2);
                dict.put( kv[0], kv.length > 1 ? kv[1] : "" );
            }
        }

        return dict;
    }
}
