/*
 * Declares an empty class with no fields or methods.
 */
package com.zenmerel.yidianyonggong.bean;

public class XXbean
{
}
