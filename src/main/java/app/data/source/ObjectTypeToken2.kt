/*
 * Declares an empty subclass of mq.a with Any as its type argument.
 */
package app.data.source

class ObjectTypeToken2 : mq.a<Any>()
