/*
 * Checks BillingUiState.copy's default mask: a set bit keeps the source's field, and a clear bit
 * takes the argument.
 */
package app.billing3;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BillingUiStateTest {
    @Test
    public void copyKeepsFlaggedFieldsAndTakesTheRest() {
        List products = Arrays.asList("p");
        BillingUiState source = new BillingUiState(true, true, true, products, "msg", null);
        // 27 = connected | backendReady | products | message kept; loading and error from the arguments
        BillingUiState copy = BillingUiState.copy(source, false, false, false, null, null, "boom", 27);
        assertEquals(new BillingUiState(true, true, false, products, "msg", "boom"), copy);
    }
}
