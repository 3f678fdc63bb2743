#!/bin/sh
# Builds target/digitalitems.jar: ./build.sh CLASSPATH, where CLASSPATH is the game's class path in SRG names.
set -e
rm -rf target
mkdir -p target/classes
javac -source 8 -target 8 -nowarn -encoding UTF-8 -cp "$1" -d target/classes $(find src/main/java -name '*.java')
jar cf target/digitalitems.jar -C target/classes . -C src/main/resources .
