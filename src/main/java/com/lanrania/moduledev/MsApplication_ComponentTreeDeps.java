/*
 * Declares an empty package-private class that has no fields, methods or annotations.
 */
package com.lanrania.moduledev;

class MsApplication_ComponentTreeDeps {
}
