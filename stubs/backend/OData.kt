// Backend stand-in, written for this app: the subset of OData queries ($filter, $orderby, $top, $skip) the app builds.
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset

private class Ctx(val obj: JsonObject, val vars: Map<String, JsonElement?>)
private typealias Expr = (Ctx) -> JsonElement?

/**
 * The OData subset the app's query helpers build: eq ne gt ge lt le, in (...), and/or/not,
 * brackets, contains/startswith/endswith/tolower/toupper, Collection/any(x: ...), $orderby, $top,
 * $skip. Field names match case-insensitively; a/b paths walk nested objects.
 */
internal object OData {
    /**
     * Arithmetic operators (add, sub, mul, div, mod) and has are not supported, though OData
     * defines them. A filter that uses them ends in the 400 that filter throws.
     */
    private val OPS = setOf("eq", "ne", "gt", "ge", "lt", "le", "in")

    fun apply(items: List<JsonObject>, r: Req): List<JsonObject> {
        var list = items
        r.q("\$filter")?.takeIf { it.isNotBlank() }?.let { f -> val p = filter(f); list = list.filter(p) }
        r.q("\$orderby")?.takeIf { it.isNotBlank() }?.let { list = sort(list, it) }
        r.q("\$skip")?.let { list = list.drop(it.toIntOrNull() ?: throw HttpError(400, "Invalid \$skip")) }
        r.q("\$top")?.let { list = list.take(it.toIntOrNull() ?: throw HttpError(400, "Invalid \$top")) }
        return list
    }

    fun filter(src: String): (JsonObject) -> Boolean = try {
        val p = Parser(tokens(src))
        val e = p.or()
        p.end()
        val f: (JsonObject) -> Boolean = { o -> truthy(e(Ctx(o, emptyMap()))) }
        f
    } catch (e: IllegalArgumentException) {
        throw HttpError(400, "Invalid \$filter '$src': ${e.message}")
    }

    fun sort(list: List<JsonObject>, orderBy: String): List<JsonObject> {
        val keys = orderBy.split(',').map { it.trim().split(Regex("\\s+")) }
        return list.sortedWith { a, b ->
            keys.asSequence().map { k ->
                val x = field(Ctx(a, emptyMap()), k[0])
                val y = field(Ctx(b, emptyMap()), k[0])
                val c = when {
                    // Nulls sort after values in both directions, because desc only flips the
                    // non-null case. OData puts nulls first in ascending order and last in
                    // descending order.
                    isNull(x) && isNull(y) -> 0
                    isNull(x) -> 1
                    isNull(y) -> -1
                    else -> (compare(x, y) ?: 0) * if (k.getOrNull(1).equals("desc", true)) -1 else 1
                }
                c
            }.firstOrNull { it != 0 } ?: 0
        }
    }

    private fun tokens(s: String): List<String> {
        val out = ArrayList<String>()
        var i = 0
        while (i < s.length) {
            val c = s[i]
            when {
                c.isWhitespace() -> i++
                c in "(),:" -> { out += c.toString(); i++ }
                c == '\'' -> {
                    val sb = StringBuilder("'")
                    i++
                    while (true) {
                        if (i >= s.length) throw IllegalArgumentException("unterminated string")
                        if (s[i] == '\'') {
                            if (s.getOrNull(i + 1) == '\'') { sb.append('\''); i += 2; continue }
                            i++
                            break
                        }
                        sb.append(s[i++])
                    }
                    out += sb.toString()
                }
                else -> {
                    val start = i
                    val literal = c.isDigit() || c == '-'
                    while (i < s.length && (s[i].isLetterOrDigit() || s[i] in "_./$" || (literal && s[i] in "-:+"))) i++
                    if (i == start) throw IllegalArgumentException("unexpected '$c'")
                    out += s.substring(start, i)
                }
            }
        }
        return out
    }

    private class Parser(val t: List<String>) {
        var i = 0
        fun peek() = t.getOrNull(i)
        fun next() = t.getOrNull(i++) ?: throw IllegalArgumentException("unexpected end")
        fun expect(x: String) { if (next() != x) throw IllegalArgumentException("expected '$x'") }
        fun end() { if (i != t.size) throw IllegalArgumentException("unexpected '${t[i]}'") }

        fun or(): Expr {
            var l = and()
            while (peek().equals("or", true)) {
                next()
                val a = l
                val b = and()
                l = { c -> JsonPrimitive(truthy(a(c)) || truthy(b(c))) }
            }
            return l
        }

        fun and(): Expr {
            var l = cmp()
            while (peek().equals("and", true)) {
                next()
                val a = l
                val b = cmp()
                l = { c -> JsonPrimitive(truthy(a(c)) && truthy(b(c))) }
            }
            return l
        }

        fun cmp(): Expr {
            if (peek().equals("not", true)) {
                next()
                val a = cmp()
                return { c -> JsonPrimitive(!truthy(a(c))) }
            }
            val l = operand()
            val op = peek()?.lowercase()?.takeIf { it in OPS } ?: return l
            next()
            if (op == "in") {
                expect("(")
                val values = ArrayList<Expr>()
                while (peek() != ")") {
                    values += operand()
                    if (peek() == ",") next()
                }
                next()
                return { c -> val v = l(c); JsonPrimitive(values.any { compare(v, it(c)) == 0 }) }
            }
            val r = operand()
            return { c ->
                val a = l(c)
                val b = r(c)
                val n = compare(a, b)
                JsonPrimitive(when (op) {
                    "eq" -> n == 0
                    "ne" -> n != 0
                    "gt" -> n != null && !isNull(a) && !isNull(b) && n > 0
                    "ge" -> n != null && !isNull(a) && !isNull(b) && n >= 0
                    "lt" -> n != null && !isNull(a) && !isNull(b) && n < 0
                    else -> n != null && !isNull(a) && !isNull(b) && n <= 0
                })
            }
        }

        fun operand(): Expr {
            val tok = next()
            if (tok == "(") return or().also { expect(")") }
            if (tok.startsWith("'")) return JsonPrimitive(tok.substring(1)).let { v -> { v } }
            when (tok.lowercase()) {
                "true" -> return { JsonPrimitive(true) }
                "false" -> return { JsonPrimitive(false) }
                "null" -> return { null }
            }
            if (tok[0].isDigit() || tok[0] == '-') return JsonPrimitive(tok).let { v -> { v } }
            if (peek() != "(") return { c -> field(c, tok) }
            next()
            if (tok.endsWith("/any", true) || tok.endsWith("/all", true)) {
                val coll = tok.substringBeforeLast('/')
                val all = tok.endsWith("/all", true)
                var variable: String? = null
                var body: Expr? = null
                if (peek() != ")") {
                    variable = next()
                    expect(":")
                    if (peek() != ")") body = or()
                }
                expect(")")
                return { c ->
                    val items = field(c, coll) as? JsonArray ?: JsonArray()
                    val test = { e: JsonElement -> body == null || truthy(body(Ctx(c.obj, c.vars + (variable!! to e)))) }
                    JsonPrimitive(if (all) items.all(test) else items.size() > 0 && items.any(test))
                }
            }
            val args = ArrayList<Expr>()
            while (peek() != ")") {
                args += or()
                if (peek() == ",") next()
            }
            next()
            fun str(c: Ctx, n: Int) = args.getOrNull(n)?.invoke(c)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else null }
            // Here contains, startswith and endswith ignore case, so contains(Name,'ann') also
            // matches 'ANN'; in OData they are case-sensitive. substringof takes the text first
            // and the part second, which reverses OData v2, where substringof('ann',Name) tests
            // whether Name contains 'ann'.
            return when (tok.lowercase()) {
                "contains", "substringof" -> { c -> JsonPrimitive(str(c, 0)?.let { a -> str(c, 1)?.let { b -> a.contains(b, true) } } ?: false) }
                "startswith" -> { c -> JsonPrimitive(str(c, 0)?.let { a -> str(c, 1)?.let { b -> a.startsWith(b, true) } } ?: false) }
                "endswith" -> { c -> JsonPrimitive(str(c, 0)?.let { a -> str(c, 1)?.let { b -> a.endsWith(b, true) } } ?: false) }
                "tolower" -> { c -> str(c, 0)?.let { JsonPrimitive(it.lowercase()) } }
                "toupper" -> { c -> str(c, 0)?.let { JsonPrimitive(it.uppercase()) } }
                else -> throw IllegalArgumentException("unknown function $tok")
            }
        }
    }

    private fun field(c: Ctx, path: String): JsonElement? {
        val parts = path.split('/')
        var cur: JsonElement? = if (parts[0] in c.vars) c.vars[parts[0]] else c.obj.ci(parts[0])
        for (p in parts.drop(1)) cur = (cur as? JsonObject)?.ci(p)
        return cur
    }

    private fun JsonObject.ci(k: String) = get(k) ?: entrySet().firstOrNull { it.key.equals(k, true) }?.value

    private fun isNull(e: JsonElement?) = e == null || e.isJsonNull

    private fun truthy(e: JsonElement?) = e != null && e.isJsonPrimitive && e.asString.equals("true", true)

    /** 0 when equal; null when not comparable. Numbers, then dates, then text. */
    private fun compare(a: JsonElement?, b: JsonElement?): Int? {
        if (isNull(a) || isNull(b)) return if (isNull(a) && isNull(b)) 0 else null
        if (!a!!.isJsonPrimitive || !b!!.isJsonPrimitive) return null
        val x = a.asString
        val y = b.asString
        // A quoted string that reads as a number or date compares by its value, so '10' eq 10 is
        // true here, while OData treats text and numbers as different types.
        x.toBigDecimalOrNull()?.let { dx -> y.toBigDecimalOrNull()?.let { return dx.compareTo(it) } }
        date(x)?.let { dx -> date(y)?.let { return dx.compareTo(it) } }
        return x.compareTo(y)
    }

    private fun date(s: String): Instant? {
        if (!Regex("^\\d{4}-\\d\\d-\\d\\d.*").matches(s)) return null
        return runCatching { OffsetDateTime.parse(s).toInstant() }.getOrNull()
            ?: runCatching { LocalDateTime.parse(s).toInstant(ZoneOffset.UTC) }.getOrNull()
            ?: runCatching { LocalDate.parse(s).atStartOfDay().toInstant(ZoneOffset.UTC) }.getOrNull()
    }
}
