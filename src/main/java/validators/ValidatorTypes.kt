package validators

import validation.Validator

/**
 * The validators for a validator number from the layout attributes (see ValidatorFactory).
 */
fun Int.getRegexList(): List<Validator> = ValidatorFactory.getValidator(this)
