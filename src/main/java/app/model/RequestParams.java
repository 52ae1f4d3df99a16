/*
 * Pairs a request URL with its parameter map; the map is stored as given, not copied.
 */
package app.model;

import java.util.HashMap;

public class RequestParams {

    public RequestParams(String url, HashMap<String, String> params) {
        this.url = url;
        this.params = params;
    }

    public String url;

    public HashMap<String, String> params;
}
