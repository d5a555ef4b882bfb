/*
 * Finds the entity class given as the first type argument by whichever subclass directly extends
 * GenericTypeResolver. The constructor resolves it once into entityClass. resolveTypeArgument
 * walks up from the runtime class and returns Object when the argument is missing, out of range or
 * not a plain class.
 */
package com.alnelin.db;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

@SuppressWarnings("unchecked")
public abstract class GenericTypeResolver<T,ID>{
    protected Class<?> entityClass;
    public GenericTypeResolver(){
    	entityClass=this.resolveEntityClass();
    }
    protected Class<?> resolveEntityClass(){
    	return this.resolveTypeArgument(this.getClass(), GenericTypeResolver.class,0);
    }
	protected Class<Object> resolveTypeArgument(Class<?> clazz, Class<?> genericIfc, int typeIndex) {
		// walk up to the direct subclass of genericIfc
		Class<?> current = clazz;
		// For C extends B extends GenericTypeResolver of User and Long, the loop stops with clazz
		// set to B, so index 0 gives User.
		while(current!=genericIfc){
			clazz = current;
			current = current.getSuperclass();
		}
		Type genType=clazz.getGenericSuperclass();
		if (!(genType instanceof ParameterizedType)) {
			return (Class<Object>) Object.class;
		}
		Type[] params = ((ParameterizedType) genType).getActualTypeArguments();

		if (typeIndex >= params.length || typeIndex < 0) {
			return (Class<Object>) Object.class;
		}
		if (!(params[typeIndex] instanceof Class)) {
			return (Class<Object>) Object.class;
		}
		return (Class<Object>) params[typeIndex];
	}
}
