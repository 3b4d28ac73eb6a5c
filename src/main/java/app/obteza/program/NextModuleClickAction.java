/*
 * Click handler for the clickable span in the countdown text. It holds a presenter, a programme
 * and a module, and when it is invoked with a Context it opens that module through the presenter.
 */
package app.obteza.program;

import android.content.Context;

import app.wellbeing.Program;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NextModuleClickAction extends Lambda implements Function1 {
	final ProgramModuleCompletedPresenter presenter;
	final Program program;
	final Program.Module module;

	public final void invoke(Context context) {
		Intrinsics.checkNotNullParameter(context, "it");
		ProgramModuleCompletedPresenter.openModule(presenter, program, module);
	}

	/**
	 * Generic Function1 entry point: it casts the argument to Context, so any other type throws
	 * ClassCastException, and it returns Unit.
	 */
	@Override
	public Object invoke(Object o) {
		invoke((Context) o);
		return Unit.INSTANCE;
	}

	NextModuleClickAction(ProgramModuleCompletedPresenter presenter, Program program, Program.Module module) {
		// Passes arity 1 to the Kotlin Lambda base.
		super(1);
		this.presenter = presenter;
		this.program = program;
		this.module = module;
	}
}
