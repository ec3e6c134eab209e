package an

/**
 * Converts value from sourceUnit into targetUnit; swapping the arguments reverses direction.
 */
fun convertDuration(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
        targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
