#!/usr/bin/env python3
"""Finds the first-commit Java files that do not compile yet and writes them into app.xml's
<excludes>. Run `mvn compile` (or test) once before, so that the libraries, the stand-ins and R
are built. Compiles all of src/main/java with javac, drops the files with errors, and repeats
until the rest compiles; each dropped file's first errors go to target/compile-errors.txt.
Usage: python3 build/excludes.py [--dry-run]"""
import glob, os, re, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
subprocess.run(["mvn", "-q", "-B", "-o", "-f", "libs.xml", "dependency:build-classpath",
                "-Dmdep.outputFile=target/libs/cp.txt"], check=True)
android = glob.glob(os.path.expanduser(
    "~/.m2/repository/org/robolectric/android-all/*/android-all-*.jar"))[0]
cp = ":".join([open("target/libs/cp.txt").read().strip(), "target/libs/classes",
               "stubs/target/classes", "target/kotlin-classes", android])
# Kotlin output only: the app's own Java classes must come from source.
subprocess.run("rm -rf target/kotlin-classes && mkdir -p target/kotlin-classes && cd target/classes"
               " && find . -name '*.class' | while read f; do [ -f \"$f\" ] && grep -q kotlin \"$f\""
               " && mkdir -p ../kotlin-classes/$(dirname $f) && cp $f ../kotlin-classes/$f; done; true",
               shell=True)
files = sorted(f for f in glob.glob("src/main/java/**/*.java", recursive=True)
               if not f.endswith(".2.java"))
gen = glob.glob("target/generated-sources/r/**/*.java", recursive=True)
excluded, errors = set(), {}
while True:
    with open("target/sources.txt", "w") as out:
        out.write("\n".join([f for f in files if f not in excluded] + gen))
    r = subprocess.run(["javac", "-proc:none", "--release", "17", "-Xmaxerrs", "1000000",
                        "-nowarn", "-d", "target/excludes-check", "-cp", cp, "@target/sources.txt"],
                       capture_output=True, text=True)
    bad = {}
    for m in re.finditer(r"^(src/main/java/\S+\.java):(\d+): error: (.*)\n(?:.*\n){2}(?:  symbol: +(.*)\n)?",
                         r.stderr, re.M):
        bad.setdefault(m.group(1), []).append(m.group(2) + ": " + m.group(3) + (" " + m.group(4) if m.group(4) else ""))
    if not bad:
        break
    for f, errs in bad.items():
        errors.setdefault(f, errs)
    excluded |= set(bad)
excluded |= set(glob.glob("src/main/java/**/*.2.java", recursive=True))
with open("target/compile-errors.txt", "w") as out:
    for f in sorted(errors):
        out.write(f + "\n" + "".join("    " + e + "\n" for e in errors[f][:12]))
print(f"{len(files) - len(excluded & set(files))} of {len(files)} Java files compile; "
      f"{len(excluded)} left out (errors: target/compile-errors.txt)")
if "--dry-run" not in sys.argv:
    pom = open("app.xml").read()
    lines = "".join(f"            <exclude>{f[len('src/main/java/'):]}</exclude>\n" for f in sorted(excluded))
    pom = re.sub(r"(<excludes>\n).*?(          </excludes>)", lambda m: m.group(1) + lines + m.group(2),
                 pom, flags=re.S)
    open("app.xml", "w").write(pom)
