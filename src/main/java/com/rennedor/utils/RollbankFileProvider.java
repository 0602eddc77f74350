/*
 * Empty subclass of FileProvider that inherits all of its behaviour under its own class name.
 */
package com.rennedor.utils;

import androidx.core.content.FileProvider;

public class RollbankFileProvider extends FileProvider {
}
