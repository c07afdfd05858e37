/*
 * Final subclass of BaseViewAdapter that adds no members of its own.
 */
package app.widgets;

import app.base.BaseViewAdapter;

public final class VerseViewAdapter extends BaseViewAdapter
{
}
