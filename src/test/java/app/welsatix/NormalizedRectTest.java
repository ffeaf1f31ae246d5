package app.welsatix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NormalizedRectTest {

    @Test
    public void clampKeepsTheRectInsideTheUnitSquare() {
        NormalizedRect r = new NormalizedRect(0.8f, -0.5f, 0.6f, 2f).clamp();
        assertEquals(0.8f, r.x, 1e-6f);
        assertEquals(0f, r.y, 0f);
        // The width bound is what is left right of x, and the height bound what is below y.
        assertEquals(0.2f, r.width, 1e-6f);
        assertEquals(1f, r.height, 0f);
    }
}
