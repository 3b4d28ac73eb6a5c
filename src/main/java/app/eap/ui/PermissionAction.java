/*
 * Wraps a Function0 so that invoking this zero-argument lambda runs the wrapped action and returns
 * Unit.
 */
package app.eap.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class PermissionAction extends Lambda implements Function0 {
	final Function0<Unit> action;

	public final void runAction() {
		this.action.invoke();
    }

	PermissionAction(Function0<Unit> function0) {
		super(0);
		this.action = function0;
    }

	@Override
	public Object invoke() {
		runAction();
		return Unit.INSTANCE;
    }
}
