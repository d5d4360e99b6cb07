package com.talsatec.views.templateui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.math.abs

/**
 * Helper class to deal with the storage and input of a security number
 *
 */
object SocialSecurityNumberHelper {

    /**
     * Check to see if the social security input number matches the appropriate format
     * before it's allowed to get saved.
     *
     * @param input current SSN taken from the input before it's saved
     * @param digitGroups the number of digits expected in each hyphen separated group
     * @return whether or not the current input has the required format to be stored.
     */
    fun isValidSecurityNumberInput(input: String, digitGroups: List<Int>): Boolean {
        val socialSecurityInputNumberOnly = removedHyphenSocialSecurityNumber(input)
        // These are the lengths of the hyphen-separated parts, not indices. For "123-45-6789" they
        // are [3, 2, 4]. Splitting "12--3" gives an empty part of length 0.
        val groupLengths = input.split(SocialSecurityValues.HYPHEN).map { it.length }
        if (groupLengths.size == digitGroups.size && isInputNumeric(socialSecurityInputNumberOnly)) {
            // For each pair, the expected size comes first and the actual size second. The first
            // group whose length differs makes the method return false. A false result also comes
            // earlier if the group counts differ or any non-hyphen character is not a digit.
            for ((expectedLength, actualLength) in digitGroups.zip(groupLengths)) {
                return if (expectedLength == actualLength) {
                    continue
                } else {
                    false
                }
            }
            return true
        } else {
            return false
        }
    }

    /**
     * A way to check that an input social security number does not contain any invalid characters
     * against the digits of a social security number. No special characters only numbers.
     *
     * @param toCheck the string to check for digits only
     * @return true if the toCheck String has only integers, otherwise false.
     */
    fun isInputNumeric(toCheck: String): Boolean {
        // An empty string has no characters to reject, so it returns true. Character.isDigit also
        // accepts non-ASCII digits.
        for (index in 0 until toCheck.length) {
            if (Character.isDigit(toCheck[index])) {
                continue
            } else {
                return false
            }
        }
        return true
    }

    /**
     * A formatter for a hyphen separate number sequence given the character length list of each input
     * separate by hyphen's
     *
     * @param digitGroups the list containing th number of digits per hyphen separated group
     * @return a string in the format (###-####-####)
     */
    fun hyphenFormat(digitGroups: List<Int>): String {
        // Groups 3, 2, 4 give "###-##-####". This pattern drives HyphenVisualTransformation.
        return digitGroups.joinToString(SocialSecurityValues.HYPHEN) { SocialSecurityValues.HASHTAG.repeat(it) }
    }

    /**
     * Helper method to see whether the given input social security number is of length needed
     * to be extrapolated into an ssn value.
     */
    fun socialSecurityInputIsDigitGroupLength(input: String, digitGroups: List<Int>): Boolean {
        // Hyphens are ignored in this check. "123-45-6789" and "123456789" both give 9 for groups
        // 3, 2, 4.
        return removedHyphenSocialSecurityNumber(input).length == digitGroups.sum()
    }

    /**
     * Transform a given plaintext social security number into a masked format (*****6789) that hides
     * the digits of the first two groups.
     *
     * @param input a given number to be transformed, e.g. 123456789 -> *****6789 for groups 3, 2, 4
     * @param digitGroups the groups of digits to be used to transform the input into a masked format.
     * @return masked ssn for secure display.
     */
    fun transformToMaskedSecurityNumber(input: String, digitGroups: List<Int>): String{
        var outputMaskedText = input
        // Masking is applied only when the digits-only length equals the sum of the groups.
        // Otherwise the input is returned unchanged.
        if(input.isNotEmpty() && socialSecurityInputIsDigitGroupLength(input, digitGroups)){
            var digitNumberStart = 0
            var groupNumber = 0
            outputMaskedText = digitGroups.joinToString("") {
                val digitNumberStop = digitNumberStart + it
                // The slicing uses indices into the digits-only form of input, so any hyphens in
                // input are left out of the slices.
                val digits = removedHyphenSocialSecurityNumber(input).substring(digitNumberStart,digitNumberStop)
                // Only group indices 0 and 1 are masked. Every later group is shown as it is.
                val digitGroup  = if(groupNumber == 0 || groupNumber == 1){//use mask symbols instead of digit display.
                    SocialSecurityValues.MASK.repeat(digits.length)
                }else{
                    digits
                }
                digitNumberStart = digitNumberStop
                groupNumber += 1
                digitGroup

            }
        }
        return outputMaskedText

    }
    /**
     * Transform a given plaintext social security number into a hyphen separated value following
     * the given digit groups.
     *
     * @param input a given number to be transformed from 123456789 -> 123-45-6789
     * @param digitGroups the groups of digits to be used to split the input.
     * @return hyphen seperated value based on the digit groups used.
     */
    fun transformToHyphenSecurityNumber(input: String, digitGroups: List<Int>): String{

        var outputHyphenText = input
        // Input whose digit count does not match the groups is returned as it is. This avoids a
        // substring out of range.
        if(input.isNotEmpty() && socialSecurityInputIsDigitGroupLength(input, digitGroups) ){
            var digitNumberStart = 0
            outputHyphenText = digitGroups.joinToString(SocialSecurityValues.HYPHEN){
                val digitNumberStop = digitNumberStart+it
                val slicedSubstring = removedHyphenSocialSecurityNumber(input).substring(digitNumberStart,digitNumberStop)
                digitNumberStart +=it
                slicedSubstring
            }
        }
        return outputHyphenText
    }

    /**
     * Helper function to take the social security input number, take out all the hyphen characters
     * regardless of the number of hyphen's within the string. Convert from "5-63-45" to "56345".
     *
     * @param socialSecurityNumberInput the number that may contain hyphens
     * @return number only social security number string.
     */
    fun removedHyphenSocialSecurityNumber(socialSecurityNumberInput: String): String {
        return socialSecurityNumberInput.replace(SocialSecurityValues.HYPHEN, "")

    }

    /**
     * Scoped constant values used by the SocialSecurityNumberHelper class
     */
    private object SocialSecurityValues {
        const val HASHTAG = "#"
        const val HASHTAG_CHAR = '#'
        const val HYPHEN = "-"
        const val MASK = "*"

    }

    /**
     * An implementation of VisualTransformation to allow for digit grouped social security numbers
     * when they have to be inserted into a compose text field.
     */
    class HyphenVisualTransformation(digitGroups: List<Int>) :
        VisualTransformation {
        private val hyphenGroups = hyphenFormat(digitGroups)
        /**
         * Every non-'#' position of the pattern is a separator. For groups 3, 2, 4 the pattern is
         * "###-##-####" and this holds indices 3 and 6.
         */
        private val specialSymbolsIndices = hyphenGroups.indices.filter { hyphenGroups[it] != SocialSecurityValues.HASHTAG_CHAR }
        override fun filter(text: AnnotatedString): TransformedText {
            var out = ""
            var maskIndex = 0
            text.forEach { char ->
                if (maskIndex in specialSymbolsIndices) {
                    out += hyphenGroups[maskIndex]
                    maskIndex++
                }
                out += char
                maskIndex++
            }
            return TransformedText(AnnotatedString(out), offsetTranslator())
        }

        private fun offsetTranslator(): OffsetMapping {
            return object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int {
                    // abs makes a negative offset count as positive, so it is never passed on as
                    // negative.
                    val offset = abs(offset)
                    if (offset == 0) return 0
                    var digitCount = 0
                    // keep the format characters that come before the offset-th digit
                    return hyphenGroups.filter {
                        if (it == SocialSecurityValues.HASHTAG_CHAR) {
                            digitCount++
                        }
                        digitCount < offset
                    }.length + 1
                }

                override fun transformedToOriginal(offset: Int): Int {
                    // The original offset is the number of '#' characters in the first offset
                    // pattern positions. Offset 4 ("###-") maps back to 3, so the cursor lands
                    // after the third digit.
                    return hyphenGroups.take(abs(offset)).count {
                        it == SocialSecurityValues.HASHTAG_CHAR
                    }
                }
            }
        }
    }

}
