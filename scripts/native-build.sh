#!/usr/bin/env bash
# Builds the app's JNI library libyuvutil.so from src/main/jni with the machine's gcc.
# Usage: native-build.sh <build dir>   (the library goes to <build dir>/native, which the tests'
# java.library.path names). The JNI headers come from the JDK that runs `javac` (or `java`).
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1/native
jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac || command -v java)")")")}
mkdir -p "$out"
gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" \
  -o "$out/libyuvutil.so" "$root/src/main/jni/yuvutil.c"
