// Stand-in for firebase-firestore's class mapping: turns plain objects into stored field maps and back,
// by their public getters/setters and fields, skipping @Exclude. Whole numbers are kept as Long, others as Double.
package com.google.firebase.firestore

import java.lang.reflect.Member
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

internal object Mapper {

    /**
     * Date, Timestamp, GeoPoint and DocumentReference values get no special handling and become
     * maps of their getters through beanToMap; the library stores them as their own types.
     */
    fun toStore(value: Any?): Any? = when (value) {
        null, is String, is Boolean, is FieldValue -> value
        is Int, is Long, is Short, is Byte -> (value as Number).toLong()
        is Number -> value.toDouble()
        is Enum<*> -> value.name
        is Map<*, *> -> value.entries.associate { it.key.toString() to toStore(it.value) }
        is Collection<*> -> value.map(::toStore)
        is Array<*> -> value.map(::toStore)
        else -> beanToMap(value)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> toObject(data: Map<String, Any?>, cls: Class<T>): T {
        val obj = cls.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val setters = cls.methods.filter { it.parameterCount == 1 && included(it) }
            .mapNotNull { m -> propertyName(m.name, "set")?.let { it to m } }.toMap()
        // Like Firestore's own mapper, a property read through a getter is written back through its field,
        // private ones (Kotlin vals) too, the subclass's first.
        val fields = LinkedHashMap<String, java.lang.reflect.Field>()
        generateSequence<Class<*>>(cls) { it.superclass }.takeWhile { it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }.filter { included(it) }
            .forEach { fields.putIfAbsent(it.name, it.apply { isAccessible = true }) }
        for ((key, value) in data) {
            val setter = setters[key]
            // A key with no setter or field is skipped without the warning the library logs.
            val type = setter?.genericParameterTypes?.get(0) ?: fields[key]?.genericType ?: continue
            if (value == null && type is Class<*> && type.isPrimitive) continue
            val converted = convert(value, type)
            if (setter != null) setter.invoke(obj, converted) else fields.getValue(key).set(obj, converted)
        }
        return obj as T
    }

    private fun beanToMap(obj: Any): Map<String, Any?> {
        val out = LinkedHashMap<String, Any?>()
        obj.javaClass.fields.filter { included(it) }.forEach { out[it.name] = toStore(it.get(obj)) }
        obj.javaClass.methods.filter { it.parameterCount == 0 && it.returnType != Void.TYPE && included(it) }.forEach { m ->
            val isBoolean = m.returnType == Boolean::class.javaPrimitiveType || m.returnType == Boolean::class.javaObjectType
            val name = propertyName(m.name, "get") ?: if (isBoolean) propertyName(m.name, "is") else null
            if (name != null) out[name] = toStore(m.invoke(obj))
        }
        return out
    }

    private fun included(member: Member) = !Modifier.isStatic(member.modifiers) && !member.isSynthetic &&
        member.declaringClass != Any::class.java &&
        !(member as java.lang.reflect.AccessibleObject).isAnnotationPresent(Exclude::class.java)

    private fun propertyName(name: String, prefix: String): String? =
        if (name.length > prefix.length && name.startsWith(prefix) && name[prefix.length].isUpperCase())
            name.substring(prefix.length).replaceFirstChar { it.lowercaseChar() }
        else null

    @Suppress("UNCHECKED_CAST")
    private fun convert(value: Any?, type: Type): Any? {
        if (value == null) return null
        return when (type) {
            is ParameterizedType -> {
                val raw = type.rawType as Class<*>
                val args = type.actualTypeArguments
                when {
                    Map::class.java.isAssignableFrom(raw) ->
                        (value as Map<*, *>).entries.associate { it.key.toString() to convert(it.value, args[1]) }
                    Collection::class.java.isAssignableFrom(raw) -> (value as List<*>).map { convert(it, args[0]) }
                    else -> convert(value, raw)
                }
            }
            is WildcardType -> convert(value, type.upperBounds[0])
            is Class<*> -> when (type.kotlin.javaObjectType) {
                // A number outside Int range is cut down silently by toInt(); the library fails
                // with an out-of-range error.
                Int::class.javaObjectType -> (value as Number).toInt()
                Long::class.javaObjectType -> (value as Number).toLong()
                Double::class.javaObjectType -> (value as Number).toDouble()
                Float::class.javaObjectType -> (value as Number).toFloat()
                Boolean::class.javaObjectType -> value as Boolean
                else -> when {
                    type.isEnum -> type.enumConstants.first { (it as Enum<*>).name == value }
                    type.isInstance(value) -> value
                    value is Map<*, *> -> toObject(value as Map<String, Any?>, type)
                    else -> throw IllegalArgumentException("Could not convert ${value.javaClass.name} to ${type.name}")
                }
            }
            else -> value
        }
    }
}
