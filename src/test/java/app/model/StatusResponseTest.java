/*
 * Checks that StatusResponse.toString shows response code 7 by its name, ITEM_ALREADY_OWNED,
 * followed by the debug message.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StatusResponseTest {

    @Test
    public void toStringShowsTheCodeName() {
        StatusResponse response = new StatusResponse();
        response.responseCode = 7;
        response.debugMessage = "already bought";
        assertEquals("Response Code: ITEM_ALREADY_OWNED, Debug Message: already bought",
                response.toString());
    }
}
