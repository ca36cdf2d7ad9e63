package app.common;

import java.util.HashMap;
import java.util.Map;

public class UrlParams {

    public static Map parseQueryParams( String url ) {
        Map dict = new HashMap();

        String r = url.replace("?", ";");

        if (!r.contains(";")) {
            return dict;
        }

        // "?" 之后的第一段即查询串，按 & 拆分为键值对
        if (r.split(";").length > 1) {
            for ( String s : r.split(";")[1].split( "&" ) ) {
                // A pair without a value, such as "a" or "a=", throws. A repeated key keeps its
                // last value.
                dict.put( s.split("=")[0], s.split("=")[1] );
            }
        }

        return dict;
    }
}
