/*
 * Singleton Kotlin function that builds a divider component from a string id. It uses the surface
 * colour, the contour divider colour and a margin set from the perks divider dimension. It is
 * passed to DividerItems to build each divider between offer rows.
 */
package app.perks2;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import app.components.DividerComponent;

import spacing.Margin;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

final class DividerStyleFactory extends Lambda<DividerComponent> implements Function1<String, DividerComponent> {

	public static final DividerStyleFactory INSTANCE = new DividerStyleFactory();

	@Override
	public final DividerComponent invoke(String it) {
		// This is a Kotlin default-argument mask: 14 = 2 + 4 + 8 sets the bits for the second,
		// third and fourth Margin.Only parameters. Those three nulls are replaced by their
		// defaults, and only the first value, the dimension, is set explicitly.
		int mask = 14;
		DefaultConstructorMarker defaultConstructorMarker = null;

		return new DividerComponent(
			it,
			new ImageColorRes(
				new ColorRes(
					R.color.surface
				)
			),
			new ImageColorRes(
				new ColorRes(
					R.color.divider_color_contour
				)
			),
			new Margin.Only(
				new DimenRes(R.dimen.perks_divider_margin), null, null, null, mask, defaultConstructorMarker
			)
		);
	}

	DividerStyleFactory() {
		// Arity 1: the lambda takes exactly one argument, the id.
		super(1);
	}

}
