/*
 * Single-method callback through which an implementer receives an androidx Toolbar.
 */
package app.helpers;

import androidx.appcompat.widget.Toolbar;

public interface ToolbarAttachListener {
	
	void onToolbarAttached(Toolbar toolbar);
	
}
