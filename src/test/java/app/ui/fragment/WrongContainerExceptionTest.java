/*
 * Checks WrongContainerException's messages: kind 1 reports a container that is not a
 * FragmentContainerView, and kind 0 reports the <fragment> tag case.
 */
package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.fragment.app.Fragment;

import org.junit.Test;

public class WrongContainerExceptionTest {

    @Test
    public void messageNamesFragmentAndContainer() {
        Fragment fragment = new Fragment();
        assertEquals("Attempting to add fragment " + fragment
                + " to container null which is not a FragmentContainerView",
                new WrongContainerException(fragment, null, 1).getMessage());
        assertEquals("Attempting to use <fragment> tag to add fragment " + fragment
                + " to container null", new WrongContainerException(fragment, null, 0).getMessage());
        // A null container is printed as "null", but a null fragment makes the constructor throw
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> new WrongContainerException(null, null, 1));
    }
}
