package app.obteza.program;

import android.content.Context;

import app.wellbeing.Program;

import iw.t_2;

import tw.l_2;

import uw.o_2;
import uw.p_2;

/**
 * Click handler for the link in the countdown text. It goes through the static openModule because
 * openNextModule is private to the presenter.
 */
final class NextModuleClickAction extends p_2 implements l_2 {
	final ProgramModuleCompletedPresenter presenter;
	final Program program;
	final Program.Module module;

	/**
	 * Same effect as the start-next link: it registers navigation to the next module and closes
	 * the screen.
	 */
	public final void invoke(Context context) {
		o_2.f(context, "it");
		ProgramModuleCompletedPresenter.openModule(presenter, program, module);
	}

	@Override
	public Object b(Object o) {
		invoke((Context) o);
		return t_2.a;
	}

	NextModuleClickAction(ProgramModuleCompletedPresenter presenter, Program program, Program.Module module) {
		super(1);
		this.presenter = presenter;
		this.program = program;
		this.module = module;
	}
}
