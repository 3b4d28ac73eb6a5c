/*
 * Static setters that assign a repository and an Rx transformer factory into
 * LeaveProgrammePresenter fields, with no checks.
 */
package app.obteza.program;

import app.rx.TransformerFactory;
import app.wellbeing3.WellbeingRepository;

public final class ModuleSetupInjector {
	public static void setDataManager(LeaveProgrammePresenter leaveProgrammePresenter,
									  WellbeingRepository dataManager) {
		leaveProgrammePresenter.mWellbeingDataManager = dataManager;
	}

	/**
	 * Sets the transformer factory, not a store.
	 */
	public static void setModuleStore(LeaveProgrammePresenter leaveProgrammePresenter,
									  TransformerFactory rxTransformerFactory) {
		leaveProgrammePresenter.rxTransformerFactory = rxTransformerFactory;
	}
}
