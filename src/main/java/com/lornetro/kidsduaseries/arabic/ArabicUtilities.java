/*
 * Wraps one shared ICU ArabicShaping set up for logical-order text. It returns the shaped string,
 * or the input unchanged when shaping throws.
 */
package com.lornetro.kidsduaseries.arabic;

import android.icu.text.ArabicShaping;
import android.icu.text.ArabicShapingException;

/**
 * Joins Arabic letters into their presentation forms, so fonts without shaping show them
 * connected. The text keeps its length class: every space stays, one word per space.
 */
public class ArabicUtilities {

	/**
	 * LENGTH_GROW_SHRINK lets the output length differ from the input, for example when a lam-alef
	 * pair becomes one ligature.
	 */
	private static final ArabicShaping SHAPER = new ArabicShaping(ArabicShaping.LETTERS_SHAPE
			| ArabicShaping.LENGTH_GROW_SHRINK | ArabicShaping.TEXT_DIRECTION_LOGICAL);

	public static String reshapeSentence(String sentence) {
		try {
			return SHAPER.shape(sentence);
		} catch (ArabicShapingException e) {
			return sentence;
		}
	}
}
