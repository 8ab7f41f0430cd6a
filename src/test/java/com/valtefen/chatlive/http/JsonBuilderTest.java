package com.valtefen.chatlive.http;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonBuilderTest {

    /** The request bodies the screens send are built this way; a nested object stays an object. */
    @Test
    public void buildsTheRequestBody() throws Exception {
        String body = new JsonBuilder().put("page", 2).put("keyword", "a\"b")
                .put("filter", new JSONObject().put("id", 7)).build();
        JSONObject parsed = new JSONObject(body);
        assertEquals(2, parsed.getInt("page"));
        assertEquals("a\"b", parsed.getString("keyword"));
        assertEquals(7, parsed.getJSONObject("filter").getInt("id"));
    }
}
