/*
 * Declares an empty class with no members, so it adds no behavior.
 */
package pep1.commons.jackson;

public class CalendarDeserializer
{
}
