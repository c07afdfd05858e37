package app.callbacks;

import app.functions.Transform;

/**
 * A list row's click handler; as a {@link Transform} it is called with the clicked item.
 */
public interface ClickAction extends Transform
{
}
