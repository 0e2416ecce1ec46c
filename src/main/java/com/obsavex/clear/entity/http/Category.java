package com.obsavex.clear.entity.http;

/**
 * A video category; App only keeps the list, nothing reads its fields.
 */
public class Category {
}
