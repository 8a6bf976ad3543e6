/*
 * Walks an object's declared fields by reflection and treats any String property written as
 * #expression# as a JavaScript expression, writing the result back through its setter. List
 * properties are walked element by element with the same curDay. Property names come from Gson's
 * SerializedName value and alternates, or from the field name when the annotation is absent, and
 * each name is capitalized to find its get and set methods. getRawType separately reduces a
 * reflective Type to its Class.
 */
package com.prilania.qsl.common.utils;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Preconditions;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FieldCaculate {

    /**
     * Returns the primary serialized name first followed by every alternate, so one field can be
     * looked up under several accessor names.
     */
    private static List<String> getFieldNames(Field f) {
        SerializedName annotation = f.getAnnotation(SerializedName.class);
        if (annotation == null) {
            String fieldName = translateName(f);
            return Collections.singletonList(fieldName);
        } else {
            String serializeName = annotation.value();
            String[] alternate = annotation.alternate();
            if (alternate.length == 0) {
                return Collections.singletonList(serializeName);
            } else {
                List<String> fieldNames = new ArrayList<>(alternate.length + 1);
                fieldNames.add(serializeName);

                for (String alternateName : alternate) {
                    fieldNames.add(alternateName);
                }

                return fieldNames;
            }
        }
    }

    public static String translateName(Field f) {
        return f.getName();
    }

    public static void calculateData(Object object, String curDay) {
        if(object == null){
            return;
        }
        // getDeclaredFields covers only fields declared by the runtime class itself, not inherited
        // ones.
        Field[] fields = object.getClass().getDeclaredFields();
        for (Field field : fields) {
            if(field == null){
                return;
            }
            field.setAccessible(true);
            List<String> fieldNames = getFieldNames(field);
            int size = fieldNames.size();
            for (int i = 0; i < size; i++) {
                String name = fieldNames.get(i);
                LogUtils.d(name);
                // An empty name ends the whole walk with return, not only this field.
                if(name.isEmpty()){
                    return;
                }
                if ("$change".equals(name) || "serialVersionUID".equals(name)) {
                    continue;
                }
                // Accessors are looked up by the serialized name, so a field whose SerializedName
                // differs from its Java name needs getters named after the serialized name;
                // otherwise NoSuchMethodException is logged and the name skipped.
                String methodName = name.substring(0, 1).toUpperCase() + name.substring(1);
                LogUtils.d(methodName);
                try {
                    Method method = object.getClass().getMethod("get" + methodName);
                    Object value = method.invoke(object);
                    // 以 # 包裹的字符串视为表达式，拼接 curDay 后计算并写回
                    if (value instanceof String && ((String) value).startsWith("#")&&((String) value).endsWith("#")) {
                        Method setMethod = object.getClass().getMethod("set" + methodName, String.class);
                        // Every '#' is removed, not only the outer pair, and curDay is prefixed:
                        // value "#*2#" with curDay "3" evaluates "3*2". Only a setter taking a
                        // String is looked up.
                        String expression = ((String) value).replaceAll("#", "");
                        setMethod.invoke(object, JavaScriptEngine.getInstance().calculate(curDay + expression));
                    } else if (value instanceof List) {
                        List list = ((List) value);
                        for (int j = 0; j < list.size(); j++) {
                            // Each element is walked recursively; null elements return at once
                            // from the check at the top of calculateData.
                            calculateData(list.get(j), curDay);
                        }
                    }
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @SuppressWarnings({"unchecked", "rawtypes"})
    public Class<?> getRawType(Type type) {
        if (type instanceof Class<?>) {
            // type is a normal class.
            return (Class<?>) type;

        } else if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;

            Type rawType = parameterizedType.getRawType();
            // Throws IllegalArgumentException when the raw type is not a Class.
            $Gson$Preconditions.checkArgument(rawType instanceof Class);
            return (Class<?>) rawType;

        } else if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            // A zero-length array of the component's raw class yields the array class, so
            // List<String>[] resolves to List[].class.
            return Array.newInstance(getRawType(componentType), 0).getClass();

        } else if (type instanceof TypeVariable) {
            // having a raw type that's more general than necessary is okay
            return Object.class;

        } else if (type instanceof WildcardType) {
            // Only the first upper bound is used: "? extends Number" gives Number and a bare "?"
            // gives Object.
            return getRawType(((WildcardType) type).getUpperBounds()[0]);

        } else {
            return null;
        }
    }
}
