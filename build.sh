#!/bin/sh -e
# Builds the app: Capacitor and its AARs, resources linked by aapt2, then mvn test under Robolectric.
npm i
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
cd target
P=com.getcapacitor.android
for a in lib/*.aar; do
d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes
P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
[ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && R="$R -R $d.zip"
done
aapt2 compile --dir ../$C/res -o cap.zip
aapt2 compile --dir ../src/main/res -o app.zip
awk '/class/{t=$5}/static int/{n=$4;if(t=="style")gsub("_",".",n);sub(";","",$6);print "gt.saidtepresta.app:"t"/"n" = "$6}' ../src/main/java/gt/saidtepresta/app/R.java >ids
aapt2 link -o app.apk -I lib/android-all-*.jar --manifest ../src/main/AndroidManifest.xml --auto-add-overlay $R -R cap.zip -R app.zip -A ../src/main/assets -A ../$C/assets --java gen --extra-packages $P --stable-ids ids --version-name 1.0
rm gen/gt/saidtepresta/app/R.java
javac -d classes -cp "lib/*:classes" $(find ../$C/java gen -name '*.java')
cd ..
mvn test
