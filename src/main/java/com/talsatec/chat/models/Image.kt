/*
 * Declares an empty class with no properties, state or methods.
 */
package com.talsatec.chat.models

class Image
